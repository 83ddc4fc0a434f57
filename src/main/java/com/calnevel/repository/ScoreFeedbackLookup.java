package com.calnevel.repository;

import java.util.List;

/**
 * Function object that runs storeFeedback with the held DAO and feedback list.
 */
public final class ScoreFeedbackLookup implements kotlin.jvm.functions.Function1 {
    public final ScoreFeedbackDao dao;
    public final List targets;

    public ScoreFeedbackLookup(ScoreFeedbackDao dao, List targets) {
        this.dao = dao;
        this.targets = targets;
    }

    @Override
    public final Object invoke(Object obj) {
        // The argument must be a kotlin.coroutines.Continuation, or the cast throws.
        kotlin.coroutines.Continuation continuation = (kotlin.coroutines.Continuation) obj;
        ScoreFeedbackDao scoreFeedbackDao = this.dao;
        return com.calnevel.ScoreDao.storeFeedback(scoreFeedbackDao, this.targets, continuation);
    }
}
