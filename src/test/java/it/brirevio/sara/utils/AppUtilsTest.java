/*
 * Checks the AppUtils Kotlin object, reached as INSTANCE: currency amounts are cut, not rounded,
 * to two decimals with Italian separators, and the web-view deep link keeps fixed flags with only
 * its target URL percent-encoded.
 */
package it.brirevio.sara.utils;

import static org.junit.Assert.assertEquals;

import java.math.BigDecimal;

import org.junit.Test;

public class AppUtilsTest {

    @Test
    public void amountsAreTruncatedWithItalianSeparators() {
        assertEquals("1.234,56", AppUtils.INSTANCE.formatCurrency(new BigDecimal("1234.567")));
        // -1.239 gives -1,23, so the cut goes toward zero rather than down to -1,24.
        assertEquals("-1,23", AppUtils.INSTANCE.formatCurrency(new BigDecimal("-1.239")));
        assertEquals("0,00", AppUtils.INSTANCE.formatCurrency(BigDecimal.ZERO));
    }

    @Test
    public void webViewLinkEncodesOnlyTheTargetUrl() {
        assertEquals("saraconme://view/native/webviewHybrid?shouldClearNavigationStack=false&shouldAddToBackStack=true"
                        + "&shouldUseRightEnterAnimation=true&shouldOpenNewFragment=true&url=https%3A%2F%2Fx.test%2Fa%3Fb%3D1"
                        + "&backTitle=Home&sso=true",
                AppUtils.INSTANCE.buildWebViewDeepLink("https://x.test/a?b=1", "Home", true));
    }
}
