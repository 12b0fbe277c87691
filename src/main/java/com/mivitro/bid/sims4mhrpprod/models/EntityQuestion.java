/*
 * Holds one question of an item along with its answer and its picklist; getTextPickListSelected
 * turns a stored numeric answer into the text of the chosen option. EntityCee finds its score by
 * scanning these questions for one whose keyDatim ends in _SCORE. clone is a shallow Object.clone,
 * and since every field is a primitive or a String, the copy's fields can be reassigned without
 * affecting the original.
 */
package com.mivitro.bid.sims4mhrpprod.models;

import java.io.Serializable;
import java.util.Arrays;

public class EntityQuestion implements Cloneable, Serializable {

    private String key;
    private String keyDatim;
    private String codeQuestion;
    public int sequence;
    private int version;
    public String workSheet;
    public String prompt;
    private String label;
    public String dataType;
    private String pickList;
    private String answer;
    public String skipLogic;
    public String scoringLogic;
    private String overall;
    public String number;
    public String cueColor;
    public String cueType;
    private boolean active;
    private String uid;

    public Object clone() throws CloneNotSupportedException {
        return super.clone();
    }

    public String getCodeQuestion() { return codeQuestion; }

    public void setCodeQuestion(String codeQuestion) { this.codeQuestion = codeQuestion; }

    public String getKeyDatim() { return keyDatim; }

    public void setKeyDatim(String keyDatim) { this.keyDatim = keyDatim; }

    public String getAnswer() { return answer; }

    public void setAnswer(String answer) { this.answer = answer; }

    public String getKey() { return key; }

    public void setKey(String key) { this.key = key; }

    public String getPickList() { return pickList; }

    /**
     * Maps a one-based answer onto the semicolon-separated picklist: for a pickList of "Yes;No",
     * the value "2" becomes index 1 and returns No. Null, "-1" and "0" return No selected without
     * reading pickList. Any other value must parse as an int, or Integer.parseInt throws
     * NumberFormatException, and it must fall within the list, or the array access throws
     * ArrayIndexOutOfBoundsException.
     */
    public String getTextPickListSelected(String value) {
        String[] arrayValidScore = {"-1", "0"};

        if (value == null || Arrays.asList(arrayValidScore).contains(value)) {
            return "No selected";
        }

        String[] values = this.pickList.split(";");
        int selected = Integer.parseInt(value);

        if (selected >= 1) {
            selected = selected - 1;
        }

        return values[selected];
    }

    public void setPickList(String pickList) { this.pickList = pickList; }

    public String getLabel() { return label; }

    public void setLabel(String label) { this.label = label; }

    public boolean isActive() { return active; }

    public void setActive(boolean active) { this.active = active; }

    public String getOverall() { return overall; }

    public void setOverall(String overall) { this.overall = overall; }

    public int getVersion() { return version; }

    public void setVersion(int version) { this.version = version; }

    public String getScoringLogic() { return scoringLogic; }

    public void setScoringLogic(String scoringLogic) { this.scoringLogic = scoringLogic; }

    public String getPrompt() { return prompt; }

    public String getUid() { return uid; }

    public void setUid(String uid) { this.uid = uid; }
}
