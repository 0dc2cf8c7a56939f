package com.dalrilor.gate2;

/** The module's BR ids (R8 inlined them; the callers' hard-coded numbers give them). */
public class BR {
  public static final int _all = 0;
  public static final int blacklist = 1;
  public static final int record = 2;
  public static final int queryListener = 3;
  public static final int viewModel = 4;
  public static final int waybill = 5;
}
