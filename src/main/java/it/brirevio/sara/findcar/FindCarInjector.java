/*
 * Contract for injecting a FindCarFragment; FindCarHiltBase calls it when attaching.
 */
package it.brirevio.sara.findcar;

public interface FindCarInjector {
   void injectFindCar(FindCarFragment fragment);
}
