/*
 * Empty final class: it declares no fields or methods and cannot be subclassed.
 */
package simple.crop.perfect.background.changer.com.pcpe;

public final class Holder {
}
