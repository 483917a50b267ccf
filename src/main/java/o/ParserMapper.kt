package o

/**
 * Mapper that reads a Parser from a string through AppearanceHost.read.
 * Function type: (String) -> Parser
 */
internal class ParserMapper(
    private val host: AppearanceHost
) : (String) -> Parser {
    override fun invoke(markup: String): Parser {
        // The markup is passed on as is, and a non-Parser result fails the cast.
        return host.read(Parser::class, markup) as Parser
    }
}
