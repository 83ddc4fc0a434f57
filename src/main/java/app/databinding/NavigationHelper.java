package app.databinding;

import app.livedata.SingleLiveEvent;

/**
 * Builds a deep link from its parts and posts it: the route with its first parameter name, that
 * parameter's value, the second parameter's name and its value, joined as they come (a null part
 * reads "null").
 */
public final class NavigationHelper {

    private NavigationHelper() {
    }

    public static void openDeepLink(String route, String firstValue, String secondName, String secondValue,
            SingleLiveEvent<String> event) {
        event.setValue(route + firstValue + secondName + secondValue);
    }
}
