package o;

/** An entry of the lists o.DataRepository.saveAll stores; its users call no members. */
public interface BatchItem {
}
