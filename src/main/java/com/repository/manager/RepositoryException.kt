/*
 * Exception carrying only a message; no cause is passed to Exception.
 */
package com.repository.manager

class RepositoryException(message: String) : Exception(message)
