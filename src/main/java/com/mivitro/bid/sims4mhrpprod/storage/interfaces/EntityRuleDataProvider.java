/*
 * Declares the calls that insert, clear and read EntityRule records: one by key, all of them, or
 * those matching a cee and a version.
 */
package com.mivitro.bid.sims4mhrpprod.storage.interfaces;

import com.mivitro.bid.sims4mhrpprod.models.EntityRule;

import java.util.List;

public interface EntityRuleDataProvider {

    void insertEntityRule(EntityRule entityRule);

    void deleteAllItems();

    EntityRule getEntityRuleByKey(int key);

    List<EntityRule> getEntityRules();

    List<EntityRule> getEntityRulesByCee(String cee, int version);

}
