/*
 * Lets an adapter report a tapped set or a tapped CEE item back to its host.
 */
package com.mivitro.bid.sims4mhrpprod.activities.callbacks;

import com.mivitro.bid.sims4mhrpprod.models.EntityCee;
import com.mivitro.bid.sims4mhrpprod.models.EntitySet;

public interface AdapterItemClickActionCallBack {

    //Item Clicked
    void setItemClicked(EntitySet set);
    //CeeItem Clicked
    void ceeItemClicked(EntityCee cee);
}
