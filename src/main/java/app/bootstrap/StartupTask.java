/*
 * Runs one of nine background startup jobs as a two-argument suspend lambda, chosen by
 * stubValueHandler. create copies the lambda onto a new completion with the same Context and job
 * index. invoke builds that copy and runs its invokeSuspend with Unit, and invokeSuspend switches
 * on the index. The jobs fill an in-memory category database from the poi.json asset, read
 * unique-work info from WorkManager, run loaders for news, counts, the user, server config and
 * contests, load goals, and query account activation over HTTP. Loader failures come back as an
 * empty list, null or false, while thrown exceptions leave unwrapped.
 */
package app.bootstrap;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.work.WorkManager;

import app.common.ServerUrls;
import app.contest3.ContestListLoader;
import app.counts.CountLoader;
import app.location2.Response;
import app.logging.AppLogger;
import app.news.NewsLoader;
import app.persistence.UserPrefs;
import app.userprofile.ProfileDefaults2;
import app.utils.AppUtils;
import app.api.ApiCall;
import app.api.ServerConfigTask;
import app.api.UserCall;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import kotlin.Unit;

import kotlin.collections.EmptyList;
import kotlin.ResultKt;

import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.List;

import kotlin.coroutines.Continuation;

import app.coroutines4.SuspendLambda;

import org.mibevel.lib.categories.PoiCategoryDatabase;

import kotlin.io.CloseableKt;

import kotlin.jvm.functions.Function2;

public final class StartupTask extends SuspendLambda implements Function2<Object, Object, Object> {
  // Selects which startup job this lambda runs.
  public final int stubValueHandler;
  /**
   * Every job uses this Context, and create passes it to each copy, so all runs of one lambda
   * share it.
   */
  public final Context context;

  /**
   * Arity 2 is passed up to match Function2; registerHandler becomes the job index and
   * scheduleDelivery the completion.
   */
  public StartupTask(Context context, int registerHandler, Continuation scheduleDelivery) {
    super(2, scheduleDelivery);
    this.stubValueHandler = registerHandler;
    this.context = context;
  }

  /**
   * Ignores value and returns a new instance for the same job. Indexes 0 to 7 map to themselves,
   * and any other value, for example 9 or -1, maps to 8, which invokeSuspend runs in its default
   * branch as the contest-list job.
   */
  @Override
  public final Continuation create(Object value, Continuation completion) {
    switch(this.stubValueHandler) {
      case 0:
        return new StartupTask(this.context, 0, completion);
      case 1:
        return new StartupTask(this.context, 1, completion);
      case 2:
        return new StartupTask(this.context, 2, completion);
      case 3:
        return new StartupTask(this.context, 3, completion);
      case 4:
        return new StartupTask(this.context, 4, completion);
      case 5:
        return new StartupTask(this.context, 5, completion);
      case 6:
        return new StartupTask(this.context, 6, completion);
      case 7:
        return new StartupTask(this.context, 7, completion);
      default:
        return new StartupTask(this.context, 8, completion);
    }
  }

  /**
   * Every branch is identical: it builds a fresh copy through create and runs it with Unit, so the
   * result does not depend on which case matches.
   */
  @Override
  public final Object invoke(Object value, Object completion) {
    switch(this.stubValueHandler) {
      case 0:
      default:
        return ((StartupTask)this.create(value, (Continuation)completion)).invokeSuspend(Unit.INSTANCE);
      case 1:
        return ((StartupTask)this.create(value, (Continuation)completion)).invokeSuspend(Unit.INSTANCE);
      case 2:
        return ((StartupTask)this.create(value, (Continuation)completion)).invokeSuspend(Unit.INSTANCE);
      case 3:
        return ((StartupTask)this.create(value, (Continuation)completion)).invokeSuspend(Unit.INSTANCE);
      case 4:
        return ((StartupTask)this.create(value, (Continuation)completion)).invokeSuspend(Unit.INSTANCE);
      case 5:
        return ((StartupTask)this.create(value, (Continuation)completion)).invokeSuspend(Unit.INSTANCE);
      case 6:
        return ((StartupTask)this.create(value, (Continuation)completion)).invokeSuspend(Unit.INSTANCE);
      case 7:
        return ((StartupTask)this.create(value, (Continuation)completion)).invokeSuspend(Unit.INSTANCE);
      case 8:
        return ((StartupTask)this.create(value, (Continuation)completion)).invokeSuspend(Unit.INSTANCE);
    }
  }

  /**
   * Each job first calls throwOnFailure, so a failed incoming result is rethrown before any work
   * starts. Any Throwable from a job, checked or not, leaves through sneakyThrow unchanged.
   */
  @Override
  public final Object invokeSuspend(Object result) {
    try {
      // Returned by list jobs whose loader fails; count stays null unless the count loader
      // succeeds.
      List emptyList = EmptyList.INSTANCE;
      Integer count = null;
      Context context = this.context;
      switch(this.stubValueHandler) {
        case 0: {
          ResultKt.throwOnFailure(result);
          // A new in-memory database is built on every run, so categories are rebuilt from the
          // asset each time job 0 runs.
          PoiCategoryDatabase database = androidx.room.Room.inMemoryDatabaseBuilder(context, PoiCategoryDatabase.class).build();
          String json;
          try {
            DataInputStream stream = new DataInputStream(context.getAssets().open("poi.json"));
            try {
              // available() is taken as the whole asset length; readFully then fills exactly that
              // many bytes or throws EOFException, which the IOException handler turns into a null
              // json.
              byte[] bytes = new byte[stream.available()];
              stream.readFully(bytes);
              Charset charset = StandardCharsets.UTF_8;
              json = new String(bytes, charset);
            } catch (Throwable e) {
              CloseableKt.closeFinally(stream, e);
              throw e;
            }
            stream.close();
          } catch (IOException e) {
            AppLogger.logger.logException(e, "cannot read json from assets");
            // A missing or unreadable asset is logged and leaves the database empty instead of
            // failing the job.
            json = null;
          }

          if (json != null) {
            CategoryLoader loader = CategoryLoader.INSTANCE;
            CategoryLoader.parseCategories(null, json, database.categoryFetcher());
          }

          // Set even when json is null, so after any run of job 0 CategoryLoader.database is
          // assigned, possibly to an empty database.
          CategoryLoader.database = database;
          return database;
        }
        case 1: {
          ResultKt.throwOnFailure(result);
          // get() blocks this thread until the future completes; its exceptions, such as
          // ExecutionException, leave through sneakyThrow.
          return WorkManager.getInstance(context).getWorkInfosForUniqueWork("autoRecordingTeaser").get();
        }
        case 2: {
          ResultKt.throwOnFailure(result);
          NewsLoader newsLoader = new NewsLoader(context);
          newsLoader.runWithRetry();
          // On failure the job yields the empty list, never partial articles.
          return newsLoader.succeeded ? newsLoader.articles : emptyList;
        }
        case 3: {
          ResultKt.throwOnFailure(result);
          CountLoader countLoader = new CountLoader(context);
          countLoader.runWithRetry();
          if (countLoader.succeeded) {
            count = countLoader.value;
          }
          return count;
        }
        case 4: {
          ResultKt.throwOnFailure(result);
          ApiCall userCall = new UserCall(context);
          userCall.runWithRetry();
          return userCall.succeeded;
        }
        case 5:
          ResultKt.throwOnFailure(result);
          return AppUtils.loadGoals(context);
        case 6: {
          ResultKt.throwOnFailure(result);
          ApiCall serverConfigTask = new ServerConfigTask(context);
          serverConfigTask.runWithRetry();
          if (!serverConfigTask.succeeded) {
            AppLogger.logger.error("Error updating routing servers.");
          }
          return serverConfigTask.succeeded;
        }
        case 7: {
          ResultKt.throwOnFailure(result);
          boolean configured = ProfileDefaults2.INSTANCE.isProfileConfigured(context);
          UserPrefs userPrefs = UserPrefs.holder.getPrefs(context);
          boolean activated = userPrefs.prefs.getBoolean("user_activated", false);
          Response response;
          // The request is sent only for a configured profile not yet marked activated. Once
          // user_activated is stored true, later runs skip the network and return Response(null,
          // false).
          if (configured && !activated) {
            String token = userPrefs.getAccessToken();
            if (token.length() == 0) {
              AppLogger.logger.error("Cannot request user activation state. No access token found.");
              response = new Response(null, false);
            } else {
              URLConnection connection = new URL(ServerUrls.activatedAccountUrl).openConnection();
              HttpURLConnection httpConnection = null;
              if (connection instanceof HttpURLConnection) {
                httpConnection = (HttpURLConnection)connection;
              }

              // A connection that is not HTTP sends nothing and falls through to Response(null,
              // false).
              if (httpConnection != null) {
                try {
                  httpConnection.setDoInput(true);
                  httpConnection.setDoOutput(true);
                  httpConnection.setUseCaches(false);
                  httpConnection.setRequestMethod("POST");
                  StringBuilder authorization = new StringBuilder("Bearer ");
                  authorization.append(token);
                  httpConnection.setRequestProperty("Authorization", authorization.toString());
                  httpConnection.setRequestProperty("accept", "application/json");
                  httpConnection.setRequestProperty("Content-Type", "application/json");
                  // The POST carries no body; opening and flushing the empty output stream
                  // connects before the response code is read.
                  httpConnection.getOutputStream().flush();
                  // Any status other than 200, for example 401, is thrown so the catch below logs
                  // it and the job falls through to Response(null, false).
                  if (httpConnection.getResponseCode() != 200) {
                    StringBuilder message = new StringBuilder("Got HTTP Code ");
                    message.append(httpConnection.getResponseCode());
                    throw new Exception(message.toString());
                  }

                  InputStream inputStream = httpConnection.getInputStream();
                  ByteArrayOutputStream output = new ByteArrayOutputStream();
                  byte[] buffer = new byte[1024];

                  // Copies the body in chunks of up to 1024 bytes until read returns -1 at end of
                  // stream.
                  while(true) {
                    int read = inputStream.read(buffer);
                    if (read == -1) {
                      break;
                    }

                    output.write(buffer, 0, read);
                  }

                  // The body must be a JSON object with a boolean valid and a string email. If a
                  // field is missing, get returns null and the following call throws, which the
                  // catch logs.
                  JsonObject jsonObject = JsonParser.parseString(output.toString()).getAsJsonObject();
                  boolean valid = jsonObject.get("valid").getAsBoolean();
                  String email = jsonObject.get("email").getAsString();
                  SharedPreferences.Editor editor = userPrefs.editor;
                  // commit writes synchronously, so the flag is stored before the response is
                  // returned.
                  editor.putBoolean("user_activated", valid);
                  editor.commit();
                  // The second value is the inverse of valid. With valid false, false is stored
                  // and (email, true) is returned, so the check repeats on the next run; with
                  // valid true the result is (email, false).
                  return new Response(email, !valid);
                } catch (Exception e) {
                  AppLogger.logger.logException(e, "Could not get user activation state from api.");
                } finally {
                  // Runs on every path through the try, including the successful return, so the
                  // connection is released before the job ends.
                  httpConnection.disconnect();
                }
              }

              response = new Response(null, false);
            }
          } else {
            response = new Response(null, false);
          }
          return response;
        }
        default: {
          ResultKt.throwOnFailure(result);
          // On success the contest list goes through ib.m_2.N0; otherwise the empty list is
          // returned.
          ContestListLoader contestListLoader = new ContestListLoader(this.context, null, null, null, 30);
          contestListLoader.runWithRetry();
          return contestListLoader.succeeded ? ib.m_2.N0(contestListLoader.contestList) : emptyList;
        }
      }
    } catch (Throwable thrown) {
      throw sneakyThrow(thrown);
    }
  }

  // Rethrows checked exceptions without declaring them.
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    // The cast to T is unchecked and erased, so the original throwable is thrown as is; the
    // RuntimeException return type only lets callers write throw sneakyThrow(...) to end a path.
    throw (T) thrown;
  }
}
