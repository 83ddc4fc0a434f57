package it.brirevio.sara.prelogin

/**
 * The onboarding pages, in pager order: the title and subtitle strings of each page and its icon
 * (the first page shows none).
 */
enum class PreLoginState(val title: Int, val subtitle: Int, val icon: Int?) {
    NEW_APP(2131887596, 2131887595, null),
    MAP(2131887594, 2131887593, 2131231261),
    SERVICES(2131887600, 2131887599, 2131231264),
    OPERATIONS(2131887598, 2131887597, 2131231262)
}
