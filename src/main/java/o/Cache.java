package o;

/** Something holding entries by a long id; o.CacheReleaseTask releases one of them. */
interface Cache {
    void release(long id);
}
