/*
 * Empty component contract; the customer-code base fragment casts its component to it.
 */
package it.brirevio.sara.customercode;

public interface CustomerCodeInjector {
}
