/*
 * Sorts score bands in ascending order of lower bound; both arguments are cast to DbScoreBand, so
 * other types throw.
 */
package com.calnevel.repository;

import java.util.Comparator;

/**
 * Orders score bands by their lower bound.
 */
public final class BandOrderComparator implements Comparator {
    @Override
    public final int compare(final Object o1, final Object o2) {
        return kotlin.comparisons.ComparisonsKt.compareValues(((DbScoreBand) o1).getLowerBound(), ((DbScoreBand) o2).getLowerBound());
    }
}
