/*
 * Each instance is fixed at construction to one target and one kind, and can serve as a Function1
 * or a LiveData observer. invoke casts the target and the argument to the pair that kind expects,
 * so a mismatch throws ClassCastException. Most actions drive the target's view models and return
 * Unit. Kind 4 returns a label string instead.
 */
package it.brirevio.sara.sinistro;

import app.home.combine.AppUtilsKt;
import it.brirevio.sara.R;
import it.brirevio.sara.trafficovervoice.TrafficOverVoiceNotificationsFragment;
import it.brirevio.sara.trafficovervoice.TrafficOverVoiceResultFragment;
import it.brirevio.sara.ui.TipViewModel;
import it.brirevio.sara.ui.secondlevel.SecondLevelHeaderViewModel;
import it.brirevio.sara.ui.webview.WebviewHybridFragment;

/**
 * One-argument callback that runs one of several actions on its target, chosen by kind.
 */
public final class SinistroActionHandler2 implements kotlin.jvm.functions.Function1, androidx.lifecycle.Observer {
    /**
     * Selects the action: 0 to 4 pick the first five cases, and any other value, including
     * negatives, falls to onLoadingChanged.
     */
    public final int kind;
    public final Object target;

    public SinistroActionHandler2(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    /** As an observer, each value goes to invoke. */
    @Override
    public final void onChanged(Object value) {
        // When called as an observer, any result, such as tipCode's string, is dropped.
        invoke(value);
    }

    @Override
    public final Object invoke(Object o) {
        switch (kind) {
            case 0: return resetSummary((SinistroSummaryLicenseFragment) target, (kotlin.Unit) o);
            case 1: return clearWitnessAndReset((SinistroWitnessSummaryFragment) target, (kotlin.Unit) o);
            case 2: return refreshNotifications((TrafficOverVoiceNotificationsFragment) target, (Boolean) o);
            case 3: return updateResult((TrafficOverVoiceResultFragment) target, (Boolean) o);
            case 4: return tipCode((TipViewModel) target, (it.brirevio.sara.ui.TipKey) o);
            default: return onLoadingChanged((WebviewHybridFragment) target, (Boolean) o);
        }
    }

    private static kotlin.Unit resetSummary(SinistroSummaryLicenseFragment fragment, kotlin.Unit unit) {
        fragment.getContainerViewModel().triggerReset();
        return kotlin.Unit.INSTANCE;
    }

    private static kotlin.Unit clearWitnessAndReset(SinistroWitnessSummaryFragment fragment, kotlin.Unit unit) {
        fragment.getVm().clearWitness();
        fragment.getSharedVm().triggerReset();
        return kotlin.Unit.INSTANCE;
    }

    private static kotlin.Unit refreshNotifications(TrafficOverVoiceNotificationsFragment fragment, Boolean value) {
        fragment.getViewModel().updateDaysSelection();
        return kotlin.Unit.INSTANCE;
    }

    /**
     * Any non-null value starts the request, so false does too; only null skips it.
     */
    private static kotlin.Unit updateResult(TrafficOverVoiceResultFragment fragment, Boolean value) {
        if (value != null) {
            fragment.getViewModel().startRequest();
        }
        return kotlin.Unit.INSTANCE;
    }

    /**
     * Only TipKey.EXPIRATIONS yields the resource label; any other key, or null, gives an empty
     * string.
     */
    private static String tipCode(TipViewModel viewModel, it.brirevio.sara.ui.TipKey tipKey) {
        return tipKey == it.brirevio.sara.ui.TipKey.EXPIRATIONS ? AppUtilsKt.getStringResource(viewModel, R.string.tip_expirations_label) : "";
    }

    private static kotlin.Unit onLoadingChanged(WebviewHybridFragment fragment, Boolean isLoading) {
        // Unboxing makes a null value throw NullPointerException. True sets the page index to the
        // icon resource id and posts the loading title, and false clears the index to null.
        if (isLoading) {
            fragment.getSecondLevelViewModel().getPageIndex().setValue(Integer.valueOf(R.drawable.ic_map_search_close));
            SecondLevelHeaderViewModel model = fragment.getSecondLevelViewModel();
            String string = fragment.getString(R.string.webview_loading_title);
            model.getTitleEvent().postValue(string);
        } else {
            fragment.getSecondLevelViewModel().getPageIndex().setValue(null);
        }
        return kotlin.Unit.INSTANCE;
    }
}
