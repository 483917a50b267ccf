package app;

import common.ChartYAxis;

/** A chart as its highlight finders see it: its value transformers, its data and how far a touch may reach. */
public interface ChartProvider {
    ValueTransformer getTransformer(ChartYAxis.AxisDependency side);

    float getMaxHighlightDistance();

    AxisChartModel getChartModel();
}
