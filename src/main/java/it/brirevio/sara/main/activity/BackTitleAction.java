/*
 * When invoked, appends a backTitle query parameter to a url and sets the result on the view
 * model's navigation url event. The parameter's value is the error_back_title string resource.
 */
package it.brirevio.sara.main.activity;

import app.deeplink.UrlUtils;
import it.brirevio.sara.R;
import app.home.combine.AppUtilsKt;

/** 
 * BackTitleAction publishes the url with the back title appended.
 * 
 */
public final class BackTitleAction implements kotlin.jvm.functions.Function0<kotlin.Unit> {
    /**
     * Despite its name, this is passed to appendQueryParam as the url that receives the parameter.
     */
    public final String title;
    public final MainViewModel viewModel;
    public BackTitleAction(MainViewModel viewModel, String title) {
        this.title = title;
        this.viewModel = viewModel;
    }

    @Override
    public kotlin.Unit invoke() {
        viewModel
                .liveEventManager
                .navigationUrlEvent
                .setValue(UrlUtils.appendQueryParam(
                        title,
                        "backTitle",
                        AppUtilsKt.getStringResource(viewModel, R.string.error_back_title)));
        return kotlin.Unit.INSTANCE;
    }
}
