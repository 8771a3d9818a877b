package com.oblavan.bonus;

public final class R {
  public static final class drawable {
    public static int ic_brillante_cristal = 2131231042;

    public static int ic_brillante_diamond = 2131231043;

    public static int ic_brillante_gran = 2131231044;

    public static int ic_brillante_jade = 2131231045;

    public static int ic_brillante_rubi = 2131231046;

    public static int ic_check_circle_2 = 2131231073;

    public static int ic_lock = 2131231164;
  }
}
