// Stands in for the multimedia engine's colour statistics (com.alipay.streammedia.mmengine.filter.CalcColorResult).
package com.alipay.streammedia.mmengine.filter;

public class CalcColorResult {
    public int black;
    public int red;
    public int green;
    public int blue;
}
