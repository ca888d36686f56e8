/*
 * An IOException for imaging failures, built from a plain message, a message with a cause, or a
 * message with a parameter whose value and kind are appended.
 */
package org.apache.commons.imaging;

import java.io.IOException;

public class ImagingException extends IOException {
  private static final long serialVersionUID = -1L;
  
  public ImagingException(String message) {
    super(message);
  }
  
  public ImagingException(String message, Throwable cause) {
    super(message, cause);
  }
  
  /**
   * Appends the parameter, then a description in parentheses: "null" for null, "[type[]: length]"
   * for arrays, and otherwise the class name. For example, the String "x" gives "msg: x
   * (java.lang.String)", and a 4-element byte array gives the array's default text followed by
   * "([byte[]: 4])". Object[] is tested first, so a String[] reads as "[Object[]: n]".
   */
  public ImagingException(String message, Object param) {
    super(message + ": " + param + " (" + ((param == null) ? "null" : 
        ((param instanceof Object[]) ? ("[Object[]: " + ((Object[])param).length + "]") : 
        ((param instanceof char[]) ? ("[char[]: " + ((char[])param).length + "]") : 
        ((param instanceof byte[]) ? ("[byte[]: " + ((byte[])param).length + "]") : 
        ((param instanceof short[]) ? ("[short[]: " + ((short[])param).length + "]") : 
        ((param instanceof int[]) ? ("[int[]: " + ((int[])param).length + "]") : 
        ((param instanceof long[]) ? ("[long[]: " + ((long[])param).length + "]") : 
        ((param instanceof float[]) ? ("[float[]: " + ((float[])param).length + "]") : 
        ((param instanceof double[]) ? ("[double[]: " + ((double[])param).length + "]") : 
        ((param instanceof boolean[]) ? ("[boolean[]: " + ((boolean[])param).length + "]") : param.getClass().getName())))))))))) + ")");
  }
}
