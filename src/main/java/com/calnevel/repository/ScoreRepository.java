/*
 * A score repository type that adds nothing beyond SearchSource.
 */
package com.calnevel.repository;

import app.journey2.SearchSource;

public interface ScoreRepository extends SearchSource {}
