// Stand-in for the Salesforce service SDK widgets (com.salesforce.android.service.common.ui.views) used by the chat layouts: plain AppCompat widgets.
package com.salesforce.android.service.common.ui.views

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatTextView

open class SalesforceTextView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : AppCompatTextView(context, attrs)

open class SalesforceButton @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : AppCompatButton(context, attrs)

open class SalesforceBottomSheetMenu @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : LinearLayout(context, attrs)
