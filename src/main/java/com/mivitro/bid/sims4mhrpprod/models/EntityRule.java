/*
 * Mutable holder for one scoring-rule row. Key, version and sequence are ints and default to 0.
 * Cee, question, type, value, overall, operation and score are all kept as strings, and active is
 * a boolean. Each accessor stores or returns its value unchanged.
 */
package com.mivitro.bid.sims4mhrpprod.models;

/**
 * A scoring rule for one question of a CEE, stored in the `rules` table.
 */
public class EntityRule {

    private int key;
    private int version;
    private String cee;
    private String question;
    private String type;
    private String value;
    /**
     * Plain int with no range check; an unset rule reads as 0.
     */
    private int sequence;
    private String overall;
    private String operation;
    /**
     * Held as text like value and overall; nothing in this class turns it into a number.
     */
    private String score;
    private boolean active;

    public int getKey() { return key; }

    public void setKey(int key) { this.key = key; }

    public int getVersion() { return version; }

    public void setVersion(int version) { this.version = version; }

    public String getCee() { return cee; }

    public void setCee(String cee) { this.cee = cee; }

    public String getQuestion() { return question; }

    public void setQuestion(String question) { this.question = question; }

    public String getType() { return type; }

    public void setType(String type) { this.type = type; }

    public String getValue() { return value; }

    public void setValue(String value) { this.value = value; }

    public int getSequence() { return sequence; }

    public void setSequence(int sequence) { this.sequence = sequence; }

    public String getOverall() { return overall; }

    public void setOverall(String overall) { this.overall = overall; }

    public String getOperation() { return operation; }

    public void setOperation(String operation) { this.operation = operation; }

    public String getScore() { return score; }

    public void setScore(String score) { this.score = score; }

    public boolean isActive() { return active; }

    public void setActive(boolean active) { this.active = active; }
}
