/*
 * Declares NullHostNameVerifier as an empty class with no members.
 */
package com.mivitro.bid.sims4mhrpprod.storage.drivers;

public class NullHostNameVerifier {
}
