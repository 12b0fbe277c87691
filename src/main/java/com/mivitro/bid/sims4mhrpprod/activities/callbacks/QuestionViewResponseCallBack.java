/*
 * Hands back the list of questions produced for a question type response.
 */
package com.mivitro.bid.sims4mhrpprod.activities.callbacks;

import com.mivitro.bid.sims4mhrpprod.models.EntityQuestion;

import java.util.List;

public interface QuestionViewResponseCallBack {

    //Question type response
    void questionTypeResponse(List<EntityQuestion> questionList);
}
