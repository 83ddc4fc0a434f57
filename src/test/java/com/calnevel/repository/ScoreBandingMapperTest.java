/*
 * Tests ScoreFeedbackMapperKt.toScoreFeedbacks, which turns a ScoreBanding grid (target, then band
 * name, then score tuples) into DbScoreFeedback rows. band builds one-tuple bands for the score
 * "phone". The first test shows that the "journey" target yields one row keyed "JOURNEY" while
 * "fleet" yields none, and that bands are ordered by boundary with order ids and sentiment taken
 * from their position. The second test shows that a capitalised score name is lowercased in the
 * key and keeps both bands.
 */
package com.calnevel.repository;

import static org.junit.Assert.assertEquals;

import com.drarorio.api.v3.definition.services.RoundingMethod;
import com.drarorio.api.v3.definition.services.ScoreBanding;
import com.drarorio.api.v3.definition.services.ScoreTuple;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import org.junit.Test;

/** Score bandings from the telematics backend become stored feedback: known targets only, bands sorted by lower bound, sentiment by position. */
public class ScoreBandingMapperTest {
    /**
     * Every band made here holds one inclusive tuple for "phone" with ROUND rounding, so two bands
     * land in the same feedback.
     */
    private static List<ScoreTuple> band(double boundary, String colour) {
        ScoreTuple tuple = new ScoreTuple();
        tuple.scoreName = "phone";
        tuple.boundary = boundary;
        tuple.inclusive = true;
        tuple.roundingMethod = RoundingMethod.ROUND;
        tuple.hexColour = colour;
        List<ScoreTuple> list = new ArrayList<>();
        list.add(tuple);
        return list;
    }

    @Test
    public void bandsAreSortedAndGivenTheirSentiment() {
        Map<String, List<ScoreTuple>> grid = new LinkedHashMap<>();
        // Good at 70 is inserted before Risky at 0, so only the sort by boundary, not insertion
        // order, can put Risky first.
        grid.put("Good", band(70, "#00FF00"));
        grid.put("Risky", band(0, "#FF0000"));
        ScoreBanding banding = new ScoreBanding();
        banding.scoreBandingGrid = new LinkedHashMap<>();
        banding.scoreBandingGrid.put("journey", grid);
        // The same grid is added under "fleet"; the expected size of 1 shows that this target
        // produces no feedback.
        banding.scoreBandingGrid.put("fleet", grid);

        List<DbScoreFeedback> feedback = ScoreFeedbackMapperKt.toScoreFeedbacks(banding);

        assertEquals(1, feedback.size());
        assertEquals(new DbScoreFeedbackInfo(0L, "JOURNEY", "phone", 0, true), feedback.get(0).getInfo());
        List<DbScoreBand> bands = feedback.get(0).getScoreBands();
        // Risky at boundary 0 becomes order 0 and VERY_NEGATIVE, and ROUND maps to
        // RoundingMode.HALF_UP.
        assertEquals(new DbScoreBand(0, 0, 0, "Risky", FeedbackType.VERY_NEGATIVE, "", "#FF0000", 0.0, true, RoundingMode.HALF_UP, ""), bands.get(0));
        assertEquals("Good", bands.get(1).getDisplayName());
        assertEquals(1, bands.get(1).getOrderId());
        // The second position gets NEGATIVE although the band is named Good, so sentiment follows
        // position and not the name.
        assertEquals(FeedbackType.NEGATIVE, bands.get(1).getFeedbackType());
    }

    @Test
    public void scoreNamesWithCapitalsKeepTheirBands() {
        Map<String, List<ScoreTuple>> grid = new LinkedHashMap<>();
        grid.put("Good", band(70, "#00FF00"));
        grid.put("Risky", band(0, "#FF0000"));
        for (List<ScoreTuple> tuples : grid.values()) {
            tuples.get(0).scoreName = "Phone";
        }
        ScoreBanding banding = new ScoreBanding();
        banding.scoreBandingGrid = new LinkedHashMap<>();
        banding.scoreBandingGrid.put("journey", grid);

        List<DbScoreFeedback> feedback = ScoreFeedbackMapperKt.toScoreFeedbacks(banding);

        assertEquals(1, feedback.size());
        // "Phone" from the tuples ends up as the lowercase key "phone".
        assertEquals("phone", feedback.get(0).getInfo().getKey());
        assertEquals(2, feedback.get(0).getScoreBands().size());
    }
}
