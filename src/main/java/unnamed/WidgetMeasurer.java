package unnamed;

/**
 * Measures one widget, writing the result into the measure state.
 */
public interface WidgetMeasurer {
    void measure(LayoutSpec widget, MeasureState measure);
}
