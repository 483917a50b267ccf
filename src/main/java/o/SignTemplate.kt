package o

/** The template a sign request brings (SignCallback.onTemplateReceived). */
class SignTemplate
