package app.journey2;

import java.util.List;

import kotlinx.coroutines.flow.e_2;

public interface SearchSource {

    /**
     * List is a raw type, so its element type is not fixed here.
     */
    e_2 a(RepoTarget startTimeFrom, String startTimeTo, List endTimeFrom);

}
