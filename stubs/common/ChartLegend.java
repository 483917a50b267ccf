// Stand-in for the chart library's Legend (no registry serves it); the plain charts draw no legend
package common;

/** The chart's legend: here only the shapes its entries name. */
public class ChartLegend {

    /** The shape drawn before a legend entry; DEFAULT leaves it to the legend. */
    public enum Shape {
        DEFAULT
    }
}
