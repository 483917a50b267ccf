package o

/** Consumes a result; its Result is what o.ConsumeResultFactory makes. */
class ConsumeResultFrom {
    class Result
}
