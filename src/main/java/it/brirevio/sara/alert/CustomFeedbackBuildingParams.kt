/*
 * Holds what is needed to build a custom feedback screen: an icon or animated icon, title,
 * description, and a main and an extra button, each with text, action and callback.
 */
package it.brirevio.sara.alert

data class CustomFeedbackBuildingParams (
        val icon: Int? = 0,
        val animatedIcon: Int? = 0,
        val title: String,
        val description: String,
        val buttonText: String?,
        val buttonAction: FeedbackAction,
        val buttonCallback: () -> Unit = {},
        val callButtonValue: String?,
        val emailButtonValue: String?,
        val extraButtonAction: FeedbackAction,
        val extraButtonCallback: () -> Unit = {},
        val extraButtonText: String?,
)
