/*
 * Records one answer as its own key, the int keys key_tool, key_set, key_cee and key_question, a
 * keyDatim string, the answer text and an active flag. It only stores values and does no
 * validation or lookup.
 */
package com.mivitro.bid.sims4mhrpprod.models;

public class EntityAnswer{

    private int key;
    /**
     * These plain ints default to 0 when unset. Nothing here checks that they match an existing
     * tool, set, cee or question.
     */
    private int key_tool;
    private int key_set;
    private int key_cee;
    private int key_question;
    private String keyDatim;
    private String answer;
    /**
     * This defaults to false, so an answer counts as inactive until setActive(true) is called.
     */
    private boolean active;

    public int getKey() {
        return key;
    }

    public void setKey(int key) {
        this.key = key;
    }

    public int getKey_tool() {
        return key_tool;
    }

    public void setKey_tool(int key_tool) {
        this.key_tool = key_tool;
    }

    public int getKey_set() {
        return key_set;
    }

    public void setKey_set(int key_set) {
        this.key_set = key_set;
    }

    public int getKey_cee() {
        return key_cee;
    }

    public void setKey_cee(int key_cee) {
        this.key_cee = key_cee;
    }

    public int getKey_question() {
        return key_question;
    }

    public void setKey_question(int key_question) {
        this.key_question = key_question;
    }

    public String getKeyDatim() {
        return keyDatim;
    }

    public void setKeyDatim(String keyDatim) {
        this.keyDatim = keyDatim;
    }

    public String getAnswer() {
        return answer;
    }

    public void setAnswer(String answer) {
        this.answer = answer;
    }

    public boolean isActive() {
        return active;
    }

    public void setActive(boolean active) {
        this.active = active;
    }
}
