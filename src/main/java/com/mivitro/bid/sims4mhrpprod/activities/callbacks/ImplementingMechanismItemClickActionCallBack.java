/*
 * Reports the implementing mechanism a user tapped in a list to the implementer.
 */
package com.mivitro.bid.sims4mhrpprod.activities.callbacks;

import com.mivitro.bid.sims4mhrpprod.models.EntityImplementingMechanism;

public interface ImplementingMechanismItemClickActionCallBack {

    //Item Clicked
    void itemClicked(EntityImplementingMechanism  entityImplementingMechanism);
}
