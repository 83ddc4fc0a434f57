package app.journey2;

import java.util.List;

import kotlinx.coroutines.flow.Flow;

public interface SearchSource {

    /**
     * List is a raw type, so its element type is not fixed here.
     */
    Flow a(RepoTarget startTimeFrom, String startTimeTo, List endTimeFrom);

}
