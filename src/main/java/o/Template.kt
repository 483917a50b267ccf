package o

/** One template of a TemplateRepository. */
class Template
