/*
 * Orders strings by the integer in group 1 of the first LinkPatterns.NUMBER match in each,
 * treating a string with no match as 0; values 3 and 10 give 3 - 10 = -7.
 */
package app.bytes;

import java.util.Comparator;
import java.util.regex.Matcher;

public final class LinkNumberComparator implements Comparator<String> {

    @Override
    public final int compare(String s1, String s2) {
        int num1 = 0, num2 = 0;
        Matcher matcher1 = LinkPatterns.NUMBER.matcher(s1);
        if (matcher1.find()) {
            num1 = Integer.parseInt(matcher1.group(1));
        }
        Matcher matcher2 = LinkPatterns.NUMBER.matcher(s2);
        if (matcher2.find()) {
            num2 = Integer.parseInt(matcher2.group(1));
        }

        return num1 - num2;
    }
}
