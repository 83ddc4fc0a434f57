package com.core;

/**
 * 
 * Backend environments currently supported.
 *
 */
public enum Environment2 {
	DEVELOPMENT,
	PRODUCTION
}
