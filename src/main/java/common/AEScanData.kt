package common

/** What a segmented scan looks for: the texts the scanner shows (title, and the value it names). */
class AEScanData(val texts: Texts) {
    class Texts(var title: String?, var value: String?)
}
