package com.calnevel.repository;

import java.util.List;

/**
 * Function object that runs queryByTargets with the held DAO and target list.
 */
public final class ScoreFeedbackLookup implements Y8.l_2 {
    public final ScoreFeedbackDao dao;
    public final List targets;

    public ScoreFeedbackLookup(ScoreFeedbackDao dao, List targets) {
        this.dao = dao;
        this.targets = targets;
    }

    @Override
    public final Object invoke(Object obj) {
        // The argument must be a Q8.f_2, or the cast throws.
        Q8.f_2 continuation = (Q8.f_2) obj;
        ScoreFeedbackDao scoreFeedbackDao = this.dao;
        return JourneyService.queryByTargets(scoreFeedbackDao, this.targets, continuation);
    }
}
