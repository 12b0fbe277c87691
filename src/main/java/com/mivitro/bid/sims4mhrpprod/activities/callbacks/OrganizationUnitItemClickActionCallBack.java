/*
 * Reports a chosen organization unit with its list position and a toggle flag.
 */
package com.mivitro.bid.sims4mhrpprod.activities.callbacks;

import com.mivitro.bid.sims4mhrpprod.models.EntityOrganizationUnit;

public interface OrganizationUnitItemClickActionCallBack {

    //Item selected
    void itemClicked(EntityOrganizationUnit entityOrganizationUnit, int position, boolean toggle);
}
