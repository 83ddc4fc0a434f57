/*
 * Runnable that switches on type across three unrelated jobs. Type 0 handles one received RTSP
 * message held as a list of lines. A response is matched by CSeq to a pending request and becomes
 * a success callback on message, a redirect, an authentication retry, or a failure reported
 * through d_2.d. A request sent by the server is answered with 405. Type 1 refreshes one row of a
 * RecyclerView adapter, and any other type forwards IntProvider.current() to an IntCallback.
 */
package app.tasks2

import android.net.Uri
import androidx.recyclerview.widget.RecyclerView
import callback.IntCallback
import com.google.android.exoplayer2.source.rtsp.RtspMediaSource
import com.google.android.exoplayer2.source.rtsp.d_2
import com.google.android.exoplayer2.source.rtsp.e_2
import com.google.android.exoplayer2.source.rtsp.f_2
import com.google.android.exoplayer2.source.rtsp.h_2
import com.google.android.exoplayer2.source.rtsp.i_2
import com.google.android.exoplayer2.x0_2
import com.google.common.collect.P_2
import com.google.common.collect.ImmutableMap
import com.google.common.collect.ImmutableList
import io.didomi.sdk.G4_2
import io.didomi.sdk.s6_2
import io.didomi.sdk.wd
import java.util.Locale
import text.LineJoiner
import util.Assertions
import util.IntProvider

public class RtspResponseTask(
    val type: Int,
    val target1: Any?,
    val target2: Any?
) : Runnable {

    override fun run() {
        when (type) {
            0 -> {
                // Разбор входящего RTSP-сообщения: ответ на запрос или запрос сервера
                @Suppress("UNCHECKED_CAST")
                val response = target2 as ImmutableList<String>
                val message = target1 as d_2.b_2
                val outerInstance = message.`this$0`
                d_2.e(outerInstance, response)
                val responsePattern = h_2.b
                // Only the first line decides the direction. A match with h_2.b makes the message
                // a response; otherwise the line must match the request-line pattern h_2.a, or
                // checkArgument throws.
                val isResponse = responsePattern.matcher(response[0]).matches()
                val sender = outerInstance.k
                if (isResponse) {
                    val matcher = responsePattern.matcher(response[0])
                    Assertions.checkArgument(matcher.matches())
                    val statusCode = Integer.parseInt(matcher.group(1)!!)
                    // The first empty element separates headers from body. For ["RTSP/1.0 200 OK",
                    // "CSeq: 3", "", "v=0"], i is 2, so headers come from element 1 and the body
                    // from element 3 onward. With no empty element i is -1, and checkArgument
                    // throws outside the try below.
                    val i = response.indexOf("")
                    Assertions.checkArgument(i > 0)
                    val aVar = e_2.a_2()
                    aVar.b(response.subList(1, i))
                    val rtspResponse = BolloAutoInjector(
                        statusCode,
                        e_2(aVar),
                        LineJoiner(h_2.h).join(response.subList(i + 1, response.size))
                    )
                    val headers = rtspResponse.headers
                    // The CSeq header must be present for the !! to pass. Its value selects the
                    // pending request that this response answers.
                    val parseInt = Integer.parseInt(headers.b("CSeq")!!)
                    val pendingRequests = outerInstance.j
                    val request = pendingRequests.get(parseInt)
                    // The entry is removed before dispatch, so a repeated response with the same
                    // CSeq finds nothing. Such a response is ignored, as is one with no pending
                    // request.
                    if (request != null) {
                        pendingRequests.remove(parseInt)
                        val status = rtspResponse.status
                        val method = request.method

                        try {
                            when (status) {
                                200 -> when (method) {
                                    // For these method codes a 200 needs no callback, so run ends
                                    // here.
                                    1, 3, 7, 8, 9, 11, 12 -> return
                                    2 -> message.a(JourneyService(headers, status, DescriptionParser.parse(rtspResponse.body)))
                                    4 -> message.b(BeneSubDetailInjector(status, h_2.b(headers.b("Public"))))
                                    5 -> message.c()
                                    6 -> {
                                        val range = headers.b("Range")
                                        // A missing Range header falls back to DEFAULT. An
                                        // RTP-Info header that is missing, or that fails to parse
                                        // with x0_2, falls back to P_2.h instead of failing the
                                        // whole response.
                                        val timing = if (range == null) MainActivityAlertClickListener.DEFAULT else MainActivityAlertClickListener.parse(range)
                                        val list = try {
                                            val rtpInfo = headers.b("RTP-Info")
                                            if (rtpInfo == null) P_2.h else RtpInfoParser.parse(outerInstance.l, rtpInfo)
                                        } catch (e: x0_2) {
                                            P_2.h
                                        }
                                        message.d(DateSelectedTransformer(status, timing, list))
                                    }
                                    10 -> {
                                        val header = headers.b("Session")
                                        val transport = headers.b("Transport")
                                        // Both headers are required. The thrown x0_2 is caught
                                        // below and reported as a failure.
                                        if (header == null || transport == null) {
                                            throw x0_2.b("Missing mandatory session or transport header", null)
                                        }
                                        val sessionHeader = h_2.c(header)
                                        message.e(i_2(status, sessionHeader, transport))
                                    }
                                    else -> throw IllegalStateException()
                                }
                                301, 302 -> {
                                    if (outerInstance.r != -1) {
                                        outerInstance.r = 0
                                    }
                                    val header = headers.b("Location")
                                    // Without a Location header the redirect is reported through f
                                    // and run stops. Otherwise l and n are rebuilt from the new
                                    // URI, and a request with method code 2 and the current
                                    // session id o is sent to it.
                                    if (header == null) {
                                        (outerInstance.d as f_2.a_2).f("Redirection without new location.", null)
                                        return
                                    }
                                    val parse = Uri.parse(header)
                                    outerInstance.l = h_2.f(parse)
                                    outerInstance.n = h_2.d(parse)
                                    val uri = outerInstance.l
                                    val sessionId = outerInstance.o
                                    sender.c(sender.a(2, sessionId, ImmutableMap.of(), uri))
                                }
                                401 -> {
                                    // Authentication is tried at most once. With no n, or with t
                                    // already set by an earlier 401, the request fails instead of
                                    // retrying.
                                    if (outerInstance.n == null || outerInstance.t) {
                                        d_2.d(outerInstance, RtspMediaSource.b_2(h_2.h(method) + " " + status))
                                    } else {
                                        val values = headers.a.d(e_2.a("WWW-Authenticate"))
                                        if (values.isEmpty()) {
                                            throw x0_2.b("Missing WWW-Authenticate header in a 401 response.", null)
                                        }
                                        // q ends as the first challenge whose a is 2, or as the
                                        // last one when none matches. After sender.b(), t is set,
                                        // so a second 401 takes the failure branch above.
                                        for (i2 in 0 until values.size) {
                                            outerInstance.q = h_2.e(values[i2] as String)
                                            if (outerInstance.q.a == 2) break
                                        }
                                        sender.b()
                                        outerInstance.t = true
                                    }
                                }
                                461 -> {
                                    val str = h_2.h(method) + " " + status
                                    // The Transport header of the original request decides the
                                    // error kind. Method 10 without "TCP" in that header yields
                                    // c_2; every other case yields b_2.
                                    val transport = request.headers.b("Transport")!!
                                    d_2.d(
                                        outerInstance,
                                        if (method == 10 && !transport.contains("TCP")) {
                                            RtspMediaSource.c_2(str)
                                        } else {
                                            RtspMediaSource.b_2(str)
                                        }
                                    )
                                }
                                else -> {
                                    d_2.d(outerInstance, RtspMediaSource.b_2(h_2.h(method) + " " + status))
                                }
                            }
                        } catch (e: x0_2) {
                            // Parsing errors from any branch above, either x0_2 or
                            // IllegalArgumentException, become a b_2 failure passed to d_2.d
                            // instead of escaping run.
                            d_2.d(outerInstance, RtspMediaSource.b_2(e))
                        } catch (e: IllegalArgumentException) {
                            d_2.d(outerInstance, RtspMediaSource.b_2(e))
                        }
                    }
                } else {
                    // Запрос от сервера: отвечаем 405
                    val matcher = h_2.a.matcher(response[0])
                    Assertions.checkArgument(matcher.matches())
                    val requestMethod = h_2.a(matcher.group(1)!!)
                    val uri = Uri.parse(matcher.group(2)!!)
                    val i = response.indexOf("")
                    Assertions.checkArgument(i > 0)
                    val aVar = e_2.a_2()
                    aVar.b(response.subList(1, i))
                    val body = LineJoiner(h_2.h).join(response.subList(i + 1, response.size))
                    // The request is rebuilt only so its CSeq can be read, because the reply must
                    // echo it.
                    val cSeq = RequestMessage(uri, requestMethod, e_2(aVar), body).headers.b("CSeq")!!
                    var parseInt = Integer.parseInt(cSeq)
                    val owner = sender.`this$0`
                    val sessionId = owner.o
                    // Every server request gets 405, whatever its method. The reply headers are
                    // built from owner.f, the session id and the echoed CSeq.
                    val reply = BolloAutoInjector(405, e_2(e_2.a_2(owner.f, sessionId, parseInt)))
                    val replyHeaders = reply.headers
                    Assertions.checkArgument(replyHeaders.b("CSeq") != null)
                    val builder = ImmutableList.Builder<String>()
                    val status = reply.status
                    // Maps the status to its reason phrase. A status outside this table throws
                    // IllegalArgumentException, which nothing in this branch catches.
                    val reason = when (status) {
                        200 -> "OK"
                        461 -> "Unsupported Transport"
                        500 -> "Internal Server Error"
                        505 -> "RTSP Version Not Supported"
                        301 -> "Move Permanently"
                        302 -> "Move Temporarily"
                        400 -> "Bad Request"
                        401 -> "Unauthorized"
                        404 -> "Not Found"
                        405 -> "Method Not Allowed"
                        454 -> "Session Not Found"
                        455 -> "Method Not Valid In This State"
                        456 -> "Header Field Not Valid"
                        457 -> "Invalid Range"
                        else -> throw IllegalArgumentException()
                    }
                    builder.c("RTSP/1.0 $status $reason")
                    val multimap = replyHeaders.a
                    // Each header name is written once per value as "name: value", and Locale.US
                    // keeps this formatting independent of the device locale. A blank line and
                    // then the body follow, matching the header/body split parsed above.
                    for (name in multimap.h.keys) {
                        val values = multimap.d(name as String)
                        for (i2 in 0 until values.size) {
                            builder.c(String.format(Locale.US, "%s: %s", name, values[i2]))
                        }
                    }
                    builder.c("")
                    builder.c(reply.body)
                    val lines = builder.f()
                    // The serialised lines go to d_2.e, as the incoming lines did at the start,
                    // and then to owner.m.e.
                    d_2.e(owner, lines)
                    owner.m.e(lines)
                    // Keeps the sender's next CSeq above any the server used. A server CSeq of 7
                    // with sender.a at 5 raises sender.a to 8, while a sender.a of 10 stays 10.
                    parseInt++
                    sender.a = Math.max(sender.a, parseInt)
                }
            }
            1 -> {
                val viewHolder = target1 as s6_2
                val event = target2 as wd

                // If the holder's b has no adapter of type G4_2, nothing is refreshed. The payload
                // true lets the adapter rebind the row at event.v().z with a partial update
                // instead of a full rebind.
                val adapter = (viewHolder.b as RecyclerView).adapter as? G4_2
                adapter?.notifyItemChanged(
                    event.v().z,
                    true
                )
            }
            else -> {
                // Для case 2 и других значений
                val outputBuffer = (target1 as IntProvider).current()
                val consumer = target2 as IntCallback
                consumer.onValue(outputBuffer)
            }
        }
    }

}
