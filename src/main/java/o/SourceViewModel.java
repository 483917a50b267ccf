package o;

/** The view model that an o.BreadcrumbSource binding is given. */
public interface SourceViewModel {
}
