package com.mivitro.bid.sims4mhrpprod.models;

/**
 * The server's short form of an assessment: its key and when it was last modified.
 */
public class MinifiedAssessment {

    private int key;
    /**
     * Neither field has a setter, so ordinary Java callers can only read them.
     */
    private long modified;

    public int getKey() { return key; }

    public long getModified() { return modified; }
}
