/*
 * Empty class in the sync package that declares no members.
 */
package com.bridaren.sync;

public class AppModule {}
