package binding;

/** Names the action groups of the Wi-Fi sync trigger's log lines. */
public final class AgencyChooseBindingBase {
    private AgencyChooseBindingBase() {
    }

    /** 1: a Wi-Fi state change; any other group: another action. */
    public static String actionGroupName(int actionGroup) {
        return actionGroup == 1 ? "wifi-state-change" : "other";
    }
}
