package com.core;

/**
 * 
 * Backend environments currently supported.
 *
 */
public enum Environment {
	DEVELOPMENT,
	PRODUCTION
}
