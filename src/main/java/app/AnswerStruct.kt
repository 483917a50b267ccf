package app

/** An answer that carries one object (app.TemplateLoader awaits one holding a template). */
class AnswerStruct<T>(val `object`: T)
