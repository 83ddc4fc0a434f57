/*
 * Empty class with no members, fields or behavior of its own.
 */
package app.chat;

public class ChatRequestBase {
}
