package com.torvaren;

/**
 * An empty base type whose member injector resolves a CydeToManager from the scope.
 */
public abstract class CollectorBase {
}
