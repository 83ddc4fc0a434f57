/*
 * Abstract ExpressIntegrityService base that passes a null descriptor to its superclass.
 */
package app.integrity.protocol;

public abstract class IntegrityServiceBase extends ApplyInsetsOnAttachListener implements ExpressIntegrityService {
  public static final int NONE = 0;

  protected IntegrityServiceBase() {
    super(null);
  }
}
