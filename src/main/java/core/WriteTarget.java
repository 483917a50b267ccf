package core;

/** Where core.PropertyValueHandler's value goes. */
public interface WriteTarget {
}
