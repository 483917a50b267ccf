package o

/**
 * Mapper that reads a ParserResult from a string through AppearanceHost.read.
 * Function type: (String) -> ParserResult
 */
internal class ParserResultMapper(
    private val host: AppearanceHost
) : (String) -> ParserResult {
    override fun invoke(markup: String): ParserResult {
        // The markup is passed on as is, and a non-ParserResult result fails the cast.
        return host.read(ParserResult::class, markup) as ParserResult
    }
}
