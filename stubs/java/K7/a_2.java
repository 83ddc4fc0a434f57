// Stand-in for the live-chat UI SDK's internal one-method consumer (kept under its compiled name, K7.a):
// a holder of the chat feed hands the feed to b().
package K7;

public interface a_2 {
    void b(Object obj);
}
