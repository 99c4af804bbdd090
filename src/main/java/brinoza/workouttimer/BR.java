/*
 * Integer ids of data-binding properties, including the viewModel id.
 */
package brinoza.workouttimer;

public class BR {
  public static final int _all = 0;

  public static final int viewModel = 1;
}
